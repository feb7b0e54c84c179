/*
 * Wraps Gson's built-in collection adapter so that a JSON value that is not an array reads as an
 * empty collection of the declared type. The delegate does the real element-by-element reading,
 * and GsonTools.onlyFrom supplies the type check and the fallback.
 */
package com.example.basicthing.network.http.gsonutils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;

/**
 * Gson's collection factory, except that a value that is not a JSON array (null, "", {}) reads as
 * an empty collection.
 */
public class CollectionTypeAdapterFactory implements TypeAdapterFactory {

    private final ConstructorConstructor constructorConstructor;
    private final com.google.gson.internal.bind.CollectionTypeAdapterFactory delegate;

    public CollectionTypeAdapterFactory(ConstructorConstructor constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
        // The delegate shares the same ConstructorConstructor, so both the normal path and the
        // fallback build the same concrete collection type.
        delegate = new com.google.gson.internal.bind.CollectionTypeAdapterFactory(constructorConstructor);
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        TypeAdapter<T> adapter = delegate.create(gson, type);
        // The delegate returns null for non-collection types, so this factory declines those too.
        // Otherwise the fallback is a freshly constructed instance of the declared type: "images":
        // "" for a List field is skipped and becomes an empty ArrayList.
        return adapter == null ? null : GsonTools.onlyFrom(JsonToken.BEGIN_ARRAY, adapter, constructorConstructor.get(type));
    }
}
