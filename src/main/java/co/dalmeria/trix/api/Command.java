package co.dalmeria.trix.api;

/**
 * One queued change of a Batch; command names its kind for the server, e.g. "PutAudioImage".
 */
public abstract class Command {

    public final String command = getClass().getSimpleName();
}
