/*
 * Contract for looking up classifiers, functions and properties by name, and for listing the names
 * each category offers.
 */
package app.metadata;

import Wf.A_2;
import Wf.u_2;
import og.g;

import java.util.Collection;
import java.util.Set;

public interface ClassMemberScope {
    A_2 getContributedClassifier(g name);

    Set getClassifierNames();

    Collection getContributedFunctions(g name);

    u_2 getContributedProperty(g name);

    Set getFunctionNames();

    Set getVariableNames();
}
