// Stand-in for the Digital Turbine Ignite service, which cannot be had here: the service is never bound.
package com.digitalturbine.ignite.cl.aidl;

public interface IIgniteServiceAPI {}
