/*
 * Drives QObjectFactory through a builder with a per-test leaf flag, checking the node each call
 * returns, which values and child closures are refused, and how signal-named attributes connect
 * closures.
 */
package griffon.qt.factory

import static org.junit.Assert.assertThrows

import io.qt.core.QObject
import org.junit.Test

class Builder extends FactoryBuilderSupport {
    Builder(boolean leaf) { registerFactory('object', new QObjectFactory(QObject, leaf)) }
}

class QObjectFactoryTest {
    @Test
    void createsBeansAndRefusesAString() {
        assert new Builder(false).object() instanceof QObject
        // The builder wraps the factory's IllegalArgumentException, so the test checks the cause.
        assert assertThrows(RuntimeException) { new Builder(false).object('a') }.cause instanceof IllegalArgumentException
    }

    @Test
    void onlyLeafRefusesChildren() {
        new Builder(false).object { }
        assertThrows(RuntimeException) { new Builder(true).object { } }
    }

    @Test
    void connectsClosureToSignal() {
        def names = []
        QObject bean = new Builder(false).object(objectName: 'a', objectNameChanged: { names << it })
        bean.objectName = 'b'
        // 'a' is recorded too, so the closure is connected before objectName is first set.
        assert names == ['a', 'b']
    }

    @Test
    void valueOfBeanClassIsTheNode() {
        QObject bean = new QObject()
        assert new Builder(false).object(bean).is(bean)
    }
}
