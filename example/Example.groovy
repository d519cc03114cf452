// Builds a QObject named by the first argument, renames it with the others and prints each name it gets.
import griffon.qt.factory.QObjectFactory
import io.qt.core.QObject

class ExampleBuilder extends FactoryBuilderSupport {
    ExampleBuilder() { registerFactory('object', new QObjectFactory(QObject)) }
}

def bean = new ExampleBuilder().object(objectName: args[0], objectNameChanged: { println "name: $it" })
args.drop(1).each { bean.objectName = it }
