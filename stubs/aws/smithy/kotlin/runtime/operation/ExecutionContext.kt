// Stand-in for the outside runtime, written from this project's call sites: the context handed to every serializer and deserializer.
package aws.smithy.kotlin.runtime.operation

public class ExecutionContext
