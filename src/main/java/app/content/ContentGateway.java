/*
 * Extends Listener and Tracker with accessors for the config, settings, store and session, the
 * store being a Timeline2.
 */
package app.content;

import app.config.Config;
import app.event.Listener;
import app.event.Tracker;
import app.metadata2.Timeline2;
import app.settings.Settings2;

/**
 * 콘텐츠 게이트웨이 인터페이스
 */
public interface ContentGateway extends Listener, Tracker {
    Config getConfig();
    
    Settings2 getSettings();
    
    Timeline2 getStore();
    
    Session getSession();
}
