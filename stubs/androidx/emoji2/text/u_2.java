// Stand-in for Gson's failing object constructor (shrunk into androidx.emoji2.text.u_2): declarations only.
package androidx.emoji2.text;

import factory.InstanceFactory;

public class u_2 implements InstanceFactory {
    public u_2(String message) {
    }
}
