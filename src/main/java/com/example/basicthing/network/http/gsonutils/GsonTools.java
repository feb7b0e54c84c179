/*
 * Builds lenient Gson TypeAdapters: onlyFrom guards any adapter behind an expected first token,
 * and the string and number adapters coerce mismatched JSON into a string or number instead of
 * throwing. The factories in this package call onlyFrom. Writing is always passed through
 * unchanged, so only reading is lenient.
 */
package com.example.basicthing.network.http.gsonutils;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

/**
 * 容错的 Gson 解析：null、"" 或无法解析的值读成该类型的默认值
 */
public class GsonTools {

    /**
     * The adapter, except that a value that does not start with token is skipped and reads as
     * fallback.construct().
     */
    static <T> TypeAdapter<T> onlyFrom(final JsonToken token, final TypeAdapter<T> adapter, final ObjectConstructor<T> fallback) {
        // Reading peeks first and never consumes the value before deciding, so the wrapped adapter
        // still sees the full value when the token matches.
        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                // Serialization is not altered, so JSON written from a bean keeps the exact shape
                // the wrapped adapter produces.
                adapter.write(out, value);
            }

            @Override
            public T read(JsonReader in) throws IOException {
                if (in.peek() != token) {
                    // Skipping the whole value, nested content included, is required: without it
                    // the reader would stay inside the unexpected value and the next field name
                    // read would fail.
                    in.skipValue();
                    // Called on every mismatch, so each fallback result comes from a new
                    // construct() call.
                    return fallback.construct();
                }
                return adapter.read(in);
            }
        };
    }

    /**
     * Numbers and booleans are read as their text; null, objects and arrays read as "".
     */
    public static TypeAdapter<String> stringTypeAdapter() {
        return new TypeAdapter<String>() {
            @Override
            public void write(JsonWriter out, String value) throws IOException {
                // JsonWriter writes a null String as JSON null, which this adapter then reads back
                // as "".
                out.value(value);
            }

            @Override
            public String read(JsonReader in) throws IOException {
                JsonToken token = in.peek();
                if (token == JsonToken.STRING || token == JsonToken.NUMBER) {
                    // For a NUMBER token, nextString returns the number's text, so 12 reads as
                    // "12".
                    return in.nextString();
                }
                if (token == JsonToken.BOOLEAN) {
                    return String.valueOf(in.nextBoolean());
                }
                in.skipValue();
                // null, objects and arrays are consumed whole and become "", so fields read
                // through this adapter never come back null.
                return "";
            }
        };
    }

    /**
     * kind: 0 int, 1 short, 2 long, 3 double, 4 float. Numbers may come as numbers or strings,
     * e.g. "12" or 1.0; anything that is not a number reads as 0.
     */
    public static TypeAdapter<Number> numberAdapter(final int kind) {
        return new TypeAdapter<Number>() {
            @Override
            public void write(JsonWriter out, Number value) throws IOException {
                out.value(value);
            }

            @Override
            public Number read(JsonReader in) throws IOException {
                // Starts at zero, so every path that fails to parse ends up returning 0 of the
                // requested kind.
                BigDecimal number = BigDecimal.ZERO;
                JsonToken token = in.peek();
                if (token == JsonToken.STRING || token == JsonToken.NUMBER) {
                    try {
                        // Trimming lets padded strings such as " 12 " parse. BigDecimal also
                        // accepts exponent forms such as "1e3", which becomes 1000.
                        number = new BigDecimal(in.nextString().trim());
                    } catch (NumberFormatException e) {
                    }
                } else {
                    // null, booleans, objects and arrays are skipped as whole values and read as
                    // zero.
                    in.skipValue();
                }
                // The conversions narrow without rounding or range checks: "12.9" with kind 0
                // gives 12, and "3000000000" with kind 0 keeps the low 32 bits, giving
                // -1294967296.
                switch (kind) {
                    case 0:
                        return number.intValue();
                    case 1:
                        return number.shortValue();
                    case 2:
                        return number.longValue();
                    case 3:
                        return number.doubleValue();
                    // Any kind other than 0 to 3 also lands here and yields a float.
                    default:
                        return number.floatValue();
                }
            }
        };
    }
}
