/*
 * Creates QObject beans of a configured class for a Groovy builder, then wires closure attributes
 * to the node's properties through Signals so the builder sets only the other attributes.
 */
package griffon.qt.factory

import griffon.qt.support.Signals

/**
 * This factory is the basic vehicle for instantiating QObject based beans.
 */
class QObjectFactory extends AbstractFactory {
    final Class beanClass
    final boolean leaf

    QObjectFactory(Class beanClass) {
        this(beanClass, false)
    }

    QObjectFactory(Class beanClass, boolean leaf) {
        this.beanClass = beanClass
        this.leaf = leaf
    }

    Object newInstance(FactoryBuilderSupport builder, name, value, Map attributes) {
        // A non-null value that fails the type check stops creation; a value of the bean class is
        // the node itself.
        if (value != null && !FactoryBuilderSupport.checkValueIsTypeNotString(value, name, beanClass)) {
            throw new IllegalArgumentException("In $name value must be of type ${beanClass.name}")
        }
        value != null ? value : beanClass.newInstance()
    }

    // Closure-valued attributes are connected as signal handlers and then removed from the attributes.
    boolean onHandleNodeAttributes(FactoryBuilderSupport builder, node, Map attributes) {
        List toRemove = []
        attributes.each { name, value -> if (value instanceof Closure) {
                toRemove << name
                Signals.connect(node."$name", value)
            }
        }
        // Keys are removed only after iteration ends, because removing them inside each would
        // change the map mid-iteration.
        toRemove.each {
            attributes.remove(it)
        }
        // Returning true lets the builder go on to apply the remaining attributes as properties.
        return true
    }
}
