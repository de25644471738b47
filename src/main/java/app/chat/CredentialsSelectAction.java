/*
 * Builds a no-argument action that reports one provider type to a callback and then moves a step
 * state to ProviderStep.Credentials. The mode chosen at construction decides which provider is
 * reported.
 */
package app.chat;

import app.agent.ProviderType;

public final class CredentialsSelectAction implements d9.Function0 {
    public final int mode;
    public final p0.v0_2 credentialsState;
    public final d9.Function1 onProviderSelected;

    public CredentialsSelectAction(d9.Function1 function1, p0.v0_2 mutableState, int i) {
        this.mode = i;
        this.onProviderSelected = function1;
        this.credentialsState = mutableState;
    }

    @Override
    public final Object invoke() {
        // Modes 0, 1 and 2 pick OpenAiResponses, OpenAiCompatible and VertexExpress. Every other
        // mode value, negative ones included, falls to AnthropicMessages.
        switch (this.mode) {
            case 0:
                // The provider is reported before the step changes, so the callback runs while
                // credentialsState still holds the previous step. If the callback throws, the step
                // is never set.
                this.onProviderSelected.invoke(ProviderType.OpenAiResponses);
                this.credentialsState.setValue(ProviderStep.Credentials);
                return o8.Unit.a;
            case 1:
                this.onProviderSelected.invoke(ProviderType.OpenAiCompatible);
                this.credentialsState.setValue(ProviderStep.Credentials);
                return o8.Unit.a;
            case 2:
                this.onProviderSelected.invoke(ProviderType.VertexExpress);
                this.credentialsState.setValue(ProviderStep.Credentials);
                return o8.Unit.a;
            default:
                this.onProviderSelected.invoke(ProviderType.AnthropicMessages);
                this.credentialsState.setValue(ProviderStep.Credentials);
                return o8.Unit.a;
        }
    }
}
