// Stand-in for Gson's collection constructors: declarations only.
package containers;

import factory.InstanceFactory;

public class ContainerSupplier implements InstanceFactory {
    public ContainerSupplier(int kind) {
    }
}
