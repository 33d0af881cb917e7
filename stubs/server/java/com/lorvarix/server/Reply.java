package com.lorvarix.server;

/**
 * Part of the API server's replacement (stubs/server): an answer with its own status, type or
 * bytes. Thrown, it ends a handler with that answer (an error the app handles).
 */
public final class Reply extends RuntimeException {
    public final int status;
    public final Object body;
    public final String contentType;

    public Reply(int status, Object body, String contentType) {
        super(null, null, false, false);
        this.status = status;
        this.body = body;
        this.contentType = contentType;
    }

    /** A JSON answer with the given status. */
    public static Reply json(int status, Object body) {
        return new Reply(status, body, "application/json");
    }

    /** The envelope the app's response models read: {"code": 0, "description": "ok", "data": data}. */
    public static com.google.gson.JsonObject data(Object data) {
        com.google.gson.JsonObject answer = new com.google.gson.JsonObject();
        answer.addProperty("code", 0);
        answer.addProperty("description", "ok");
        answer.add("data", Store.GSON.toJsonTree(data));
        return answer;
    }
}
