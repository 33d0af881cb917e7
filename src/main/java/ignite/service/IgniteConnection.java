/*
 * Mutable holder that groups an Ignite session, its settings and the service interface in public
 * fields.
 */
package ignite.service;

import com.digitalturbine.ignite.cl.aidl.IIgniteServiceAPI;

import ignite.session.IgniteSession;

import ignite.settings.IgniteSettings;

public final class IgniteConnection {
    public IgniteSession session;
    public IgniteSettings settings;
    public IIgniteServiceAPI service;
}
