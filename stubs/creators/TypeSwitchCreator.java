// Stand-in for Gson's EnumSet constructor: declarations only.
package creators;

import java.lang.reflect.Type;

import factory.InstanceFactory;

public class TypeSwitchCreator implements InstanceFactory {
    public TypeSwitchCreator(Type type, int kind) {
    }
}
