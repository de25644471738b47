// Stand-in for the keyboard controller's show call (invented name app.callbacks.InputController; activate is show()).
package app.callbacks;

public interface InputController extends ChatMessage {
    void activate();
}
