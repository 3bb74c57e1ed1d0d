// Stand-in for Gson's unsafe-allocator constructor: declarations only.
package calls;

import factory.InstanceFactory;

public class TaggedCall implements InstanceFactory {
    public TaggedCall(Object owner, int kind, Class type) {
    }
}
