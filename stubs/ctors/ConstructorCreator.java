// Stand-in for Gson's no-args constructor: declarations only.
package ctors;

import java.lang.reflect.Constructor;

import factory.InstanceFactory;

public class ConstructorCreator implements InstanceFactory {
    public ConstructorCreator(Constructor constructor) {
    }
}
