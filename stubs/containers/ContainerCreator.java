// Stand-in for Gson's collection constructors: declarations only.
package containers;

import factory.InstanceFactory;

public class ContainerCreator implements InstanceFactory {
    public ContainerCreator(int kind) {
    }
}
