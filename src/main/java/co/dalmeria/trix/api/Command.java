package co.dalmeria.trix.api;

/**
 * One queued change of a Batch.
 */
public abstract class Command {
}
