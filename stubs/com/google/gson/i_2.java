// Stand-in for com.google.gson.Gson (shortened name com.google.gson.i_2): c is fromJson(reader, type), g is toJson(src, type, writer), f the same to an Appendable; all hand on to the real Gson.
package com.google.gson;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.lang.reflect.Type;

public final class i_2 {
    public final Gson real;

    public i_2(Gson real) {
        this.real = real;
    }

    public Object c(JsonReader reader, typeinfo.TypeReference type) {
        return real.fromJson(reader, TypeToken.get(type.type));
    }

    public void g(Object src, Type type, JsonWriter writer) {
        real.toJson(src, type, writer);
    }

    public void f(Object src, Type type, Appendable writer) {
        real.toJson(src, type, writer);
    }
}
