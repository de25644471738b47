// Stand-in for com.google.gson.JsonDeserializationContext (shortened name com.google.gson.l_2).
package com.google.gson;

public interface l_2 {
    Object deserialize(JsonElement json, Class rawType);
}
