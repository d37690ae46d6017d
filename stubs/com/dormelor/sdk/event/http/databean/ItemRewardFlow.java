/*
 * Stand-in for the DormeLor ad SDK (com.dormelor.sdk), which no registry serves. Only what its
 * VideoParam (in src/main/java) uses is here.
 */
package com.dormelor.sdk.event.http.databean;

public class ItemRewardFlow {
}
