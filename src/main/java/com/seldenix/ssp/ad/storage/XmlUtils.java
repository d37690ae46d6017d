package com.seldenix.ssp.ad.storage;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads and writes a map of strings, ints, longs, floats and booleans as XML, one element per
 * entry: &lt;string name="k"&gt;v&lt;/string&gt;, &lt;int name="k" value="1" /&gt; and so on.
 */
public class XmlUtils {

    public static Map readMap(FileInputStream in) throws XmlPullParserException, IOException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(in, "utf-8");
        Map<String, Object> map = new HashMap<>();
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event != XmlPullParser.START_TAG || parser.getAttributeValue(null, "name") == null) {
                continue;
            }
            String name = parser.getAttributeValue(null, "name");
            String value = parser.getAttributeValue(null, "value");
            switch (parser.getName()) {
                case "string": map.put(name, parser.nextText()); break;
                case "int": map.put(name, Integer.parseInt(value)); break;
                case "long": map.put(name, Long.parseLong(value)); break;
                case "float": map.put(name, Float.parseFloat(value)); break;
                case "boolean": map.put(name, Boolean.parseBoolean(value)); break;
                default: throw new XmlPullParserException("unknown entry " + parser.getName());
            }
        }
        return map;
    }

    public static void writeMap(Map map, FileOutputStream out) throws IOException {
        XmlSerializer serializer = Xml.newSerializer();
        serializer.setOutput(out, "utf-8");
        serializer.startDocument("utf-8", true);
        serializer.startTag(null, "map");
        for (Object o : map.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            Object value = entry.getValue();
            String tag = value instanceof String ? "string" : value instanceof Integer ? "int"
                    : value instanceof Long ? "long" : value instanceof Float ? "float" : "boolean";
            serializer.startTag(null, tag).attribute(null, "name", String.valueOf(entry.getKey()));
            if (value instanceof String) {
                serializer.text((String) value);
            } else {
                serializer.attribute(null, "value", String.valueOf(value));
            }
            serializer.endTag(null, tag);
        }
        serializer.endTag(null, "map");
        serializer.endDocument();
    }
}
