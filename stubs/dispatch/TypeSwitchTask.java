// Stand-in for Gson's EnumMap constructor: declarations only.
package dispatch;

import java.lang.reflect.Type;

import factory.InstanceFactory;

public class TypeSwitchTask implements InstanceFactory {
    public TypeSwitchTask(Type type, int kind) {
    }
}
