// Stand-in for the runtime package aws.smithy.kotlin.runtime.client: the operation context handed
// to every serializer and deserializer. This project's code only passes it on.
package aws.smithy.kotlin.runtime.client

class ExecutionContext
