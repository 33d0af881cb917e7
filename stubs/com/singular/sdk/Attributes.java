// Stand-in for the Singular SDK, which cannot be had here: events are recorded nowhere.
package com.singular.sdk;

public enum Attributes {
    sngAttrContentId,
    sngAttrItemPrice,
    sngAttrRegistrationMethod,
    sngAttrSearchString,
    sngAttrSuccess,
}
