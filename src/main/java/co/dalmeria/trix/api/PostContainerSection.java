/*
 * Command subclass carrying one ContainerSectionDto in the public containerSection field.
 */
package co.dalmeria.trix.api;

public class PostContainerSection extends Command {

    public ContainerSectionDto containerSection;
}
