/*
 * Builds a Gson instance with custom adapters for strings, the numeric primitives and their boxed
 * types, objects and collections. It also turns on lenient parsing, writes null fields and takes
 * field names from annotations. newGson reads the builder's private instanceCreators map by
 * reflection, so both ConstructorConstructor instances share that map. AnnotateNaming is handed to
 * the reflective factory and is also set as the builder's naming strategy.
 */
package com.example.basicthing.network.http.gsonutils;

import com.example.basicthing.network.http.ParamNames;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.bind.TypeAdapters;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Map;

public class MGson {

	public static Gson newGson() {
		GsonBuilder builder = new GsonBuilder();
		Class gsonBuilderClazz = builder.getClass();
		try {
			Field instanceCreatorsField = gsonBuilderClazz
					.getDeclaredField("instanceCreators");
			instanceCreatorsField.setAccessible(true);
			// If the field lookup or read throws, the catch skips every registration and setting
			// below, and the builder then yields a default Gson.
			final Map<Type, InstanceCreator<?>> instanceCreators = (Map<Type, InstanceCreator<?>>) instanceCreatorsField
					.get(builder);
			builder.registerTypeAdapterFactory(TypeAdapters.newFactory(String.class, GsonTools.stringTypeAdapter()));
			// Each numeric type gets its own numberAdapter argument, from 0 to 4, and each factory
			// covers both the primitive class and the boxed class.
			builder.registerTypeAdapterFactory(TypeAdapters.newFactory(int.class, Integer.class,GsonTools.numberAdapter(0)));
			builder.registerTypeAdapterFactory(TypeAdapters.newFactory(short.class, Short.class,GsonTools.numberAdapter(1)));
			builder.registerTypeAdapterFactory(TypeAdapters.newFactory(long.class, Long.class,GsonTools.numberAdapter(2)));
			builder.registerTypeAdapterFactory(TypeAdapters.newFactory(double.class, Double.class,GsonTools.numberAdapter(3)));
			builder.registerTypeAdapterFactory(TypeAdapters.newFactory(float.class, Float.class,GsonTools.numberAdapter(4)));
			// This factory gets the same AnnotateNaming strategy that is set on the builder below.
			builder.registerTypeAdapterFactory(new ReflectiveTypeAdapterFactory(
					new ConstructorConstructor(instanceCreators),
					new AnnotateNaming(), Excluder.DEFAULT));
			builder.registerTypeAdapterFactory(new CollectionTypeAdapterFactory(new ConstructorConstructor(instanceCreators)));
			builder.setLenient();
			// 增加 自己实现的 字段命名策略
			builder.setFieldNamingStrategy(new AnnotateNaming());
			// 输出空值字段
			builder.serializeNulls();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		// This runs even after a caught failure, so callers always get a Gson, whether configured
		// or not.
		return builder.create();
	}

	// Json命名策略： 通过注解获取 字段的名字
	private static class AnnotateNaming implements FieldNamingStrategy {
		@Override
		public String translateName(Field f) {
			ParamNames paramNames = f.getAnnotation(ParamNames.class);
			// A field annotated ParamNames("user_id") maps to the JSON key user_id, while an
			// unannotated field keeps its Java name unchanged.
			return paramNames == null ? FieldNamingPolicy.IDENTITY.translateName(f):paramNames.value();
		}
	}

	
}
