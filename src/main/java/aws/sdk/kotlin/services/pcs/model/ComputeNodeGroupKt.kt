/*
 * Exposes the companion objects of five model types as internal top-level values, one per type.
 * Calling the ComputeNodeGroupSlurmConfiguration value with a block runs its companion invoke,
 * which returns a built instance.
 */
package aws.sdk.kotlin.services.pcs.model

internal val awsSdkKotlinServicesPcsModelCustomLaunchTemplateDslBuilderRef: aws.sdk.kotlin.services.pcs.model.CustomLaunchTemplate.Companion = aws.sdk.kotlin.services.pcs.model.CustomLaunchTemplate.Companion
internal val awsSdkKotlinServicesPcsModelNodeLifecycleActionsDslBuilderRef: aws.sdk.kotlin.services.pcs.model.NodeLifecycleActions.Companion = aws.sdk.kotlin.services.pcs.model.NodeLifecycleActions.Companion
internal val awsSdkKotlinServicesPcsModelScalingConfigurationDslBuilderRef: aws.sdk.kotlin.services.pcs.model.ScalingConfiguration.Companion = aws.sdk.kotlin.services.pcs.model.ScalingConfiguration.Companion
/**
 * For example, this value { scaleDownIdleTimeInSeconds = 600 } yields a configuration whose
 * scaleDownIdleTimeInSeconds is 600 and whose slurmCustomSettings is null.
 */
internal val awsSdkKotlinServicesPcsModelComputeNodeGroupSlurmConfigurationDslBuilderRef: aws.sdk.kotlin.services.pcs.model.ComputeNodeGroupSlurmConfiguration.Companion = aws.sdk.kotlin.services.pcs.model.ComputeNodeGroupSlurmConfiguration.Companion
internal val awsSdkKotlinServicesPcsModelSpotOptionsDslBuilderRef: aws.sdk.kotlin.services.pcs.model.SpotOptions.Companion = aws.sdk.kotlin.services.pcs.model.SpotOptions.Companion
