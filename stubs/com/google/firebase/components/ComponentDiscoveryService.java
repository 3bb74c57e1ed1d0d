// Stand-in for Firebase's ComponentDiscoveryService: declarations only.
package com.google.firebase.components;

public class ComponentDiscoveryService {
}
