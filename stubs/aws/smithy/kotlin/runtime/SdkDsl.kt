// Stand-in for the outside runtime, written from this project's call sites: the DSL marker of the model builders.
package aws.smithy.kotlin.runtime

@DslMarker
public annotation class SdkDsl
