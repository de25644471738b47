// Stand-in for com.google.gson.JsonSerializationContext (shortened name com.google.gson.t_2).
package com.google.gson;

public interface t_2 {
    JsonElement serialize(Object src);
}
