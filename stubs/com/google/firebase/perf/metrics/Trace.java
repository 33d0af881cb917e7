// Stand-in for Firebase Performance Monitoring, which cannot be had here: requests go through unmeasured, traces record nothing.
package com.google.firebase.perf.metrics;

public class Trace {
    private final String name;

    public Trace(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void start() {}

    public void stop() {}

    public void putAttribute(String attribute, String value) {}
}
