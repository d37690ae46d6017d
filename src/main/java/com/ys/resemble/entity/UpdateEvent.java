package com.ys.resemble.entity;

import java.io.Serializable;

public class UpdateEvent implements Serializable {
}
