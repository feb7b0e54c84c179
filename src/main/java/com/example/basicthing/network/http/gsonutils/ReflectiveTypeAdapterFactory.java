/*
 * Wraps Gson's reflective adapter for the app's own bean classes so that a JSON value that is not
 * an object reads as null. create first filters out types that belong to the platform, then builds
 * the normal reflective adapter and guards it with GsonTools.onlyFrom. As a result, nested beans
 * such as ProductDetail.spu can be null after parsing and must be null-checked.
 */
package com.example.basicthing.network.http.gsonutils;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.bind.JsonAdapterAnnotationTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;

/**
 * Gson's reflective factory for the app's own classes, except that a value that is not a JSON
 * object (null, "", [], a number) reads as null instead of failing the whole response.
 */
public class ReflectiveTypeAdapterFactory implements TypeAdapterFactory {

    private final com.google.gson.internal.bind.ReflectiveTypeAdapterFactory delegate;

    public ReflectiveTypeAdapterFactory(ConstructorConstructor constructorConstructor,
                                        FieldNamingStrategy fieldNamingPolicy, Excluder excluder) {
        // Passing a JsonAdapterAnnotationTypeAdapterFactory keeps @JsonAdapter annotations on
        // fields working inside the wrapped adapter.
        delegate = new com.google.gson.internal.bind.ReflectiveTypeAdapterFactory(constructorConstructor,
                fieldNamingPolicy, excluder, new JsonAdapterAnnotationTypeAdapterFactory(constructorConstructor));
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Registered ahead of Gson's own factories, so platform types (collections, maps, dates,
        // enums, arrays) are left to those.
        Class<? super T> raw = type.getRawType();
        // The prefix checks are plain string prefixes: "java" also covers javax, and "android"
        // also covers androidx classes.
        if (raw.isInterface() || raw.isArray() || raw.isEnum() || raw.isPrimitive()
                || raw.getName().startsWith("java") || raw.getName().startsWith("android")) {
            // Returning null makes Gson ask the next registered factory, which is what lets the
            // collection and map factories handle those types.
            return null;
        }
        TypeAdapter<T> adapter = delegate.create(gson, type);
        // The fallback always yields null: "spu": [] or "spu": "" leaves the field null instead of
        // aborting the whole parse.
        return adapter == null ? null : GsonTools.onlyFrom(JsonToken.BEGIN_OBJECT, adapter, () -> null);
    }
}
