package com.ys.resemble.widgets.cache.disklrucache;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes a cached value to a stream as JSON and reads a cached list back as objects of a given
 * class. Both close the stream.
 */
public class ObjectStreamHelper {

    private static final Gson GSON = new Gson();

    public static boolean writeObject(OutputStream os, Object value) {
        try (Writer writer = new OutputStreamWriter(os, StandardCharsets.UTF_8)) {
            GSON.toJson(value, writer);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static <D> List<D> readList(InputStream is, Class<D> cls) throws IOException {
        try (Reader reader = new InputStreamReader(is, StandardCharsets.UTF_8)) {
            List<D> list = GSON.fromJson(reader, TypeToken.getParameterized(List.class, cls).getType());
            return list != null ? list : new ArrayList<D>();
        } catch (RuntimeException e) {
            // A value that is not a JSON list of cls reads as empty.
            e.printStackTrace();
            return new ArrayList<>();
        }
    }
}
