/*
 * Connects a closure to a QtJambi signal, so that each emission calls it with the signal's arguments.
 */
package griffon.qt.support

class Signals {
    static connect(signal, Closure closure) {
        signal.connect(closure.asType(Class.forName("io.qt.core.QMetaObject\$Slot$closure.maximumNumberOfParameters")))
    }
}
