/*
 * Joins Subscriber and ContentGateway into one type without adding members.
 */
package app.content;

import app.event.Subscriber;

public interface ContentBundle extends Subscriber, ContentGateway { }
