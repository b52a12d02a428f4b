// Stand-in for the component runtime's TextToSpeech: only what this project's screens use,
// written from those callers.
package com.google.appinventor.components.runtime;

/** Speaks text aloud through Android's TextToSpeech. It has no view. */
public class TextToSpeech implements Component {
    private final android.speech.tts.TextToSpeech speech;

    public TextToSpeech(ComponentContainer container) {
        speech = new android.speech.tts.TextToSpeech(container.$form(), status -> { });
    }

    /**
     * Unlike the runtime's TextToSpeech, this raises no BeforeSpeaking or AfterSpeaking event.
     */
    public void Speak(String message) {
        speech.speak(message, android.speech.tts.TextToSpeech.QUEUE_FLUSH, null, message);
    }
}
