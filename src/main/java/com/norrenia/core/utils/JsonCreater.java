package com.norrenia.core.utils;

import com.ds.http.exception.ApiError;
import com.ds.http.exception.ApiException;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonCreater {

    /**
     * The JSON object in json, or null when it is not one.
     */
    public static JSONObject jsonParseString(String json) {
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Throws the server's error when the object carries one: {"error": {"code": .., "message": ..}}.
     */
    public static void checkThrowError(JSONObject jsonObject) throws ApiException {
        JSONObject error = jsonObject.optJSONObject("error");
        if (error != null) {
            throw new ApiException(new ApiError(error.optInt("code"), error.optString("message")));
        }
    }
}
