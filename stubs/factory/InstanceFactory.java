// Stand-in for Gson's ObjectConstructor interface: declarations only.
package factory;

public interface InstanceFactory {
}
