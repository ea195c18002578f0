// Stand-in for the service's component provider: gives a component, or null when there is none.
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
