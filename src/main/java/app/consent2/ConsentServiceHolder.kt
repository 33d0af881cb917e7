/*
 * Holds the consent API that ConsentEventCollector calls.
 */
package app.consent2

import app.consent.ConsentApi

class ConsentServiceHolder(val service: ConsentApi)
