/*
 * Command subclass holding a full ContainerSectionDto in containerSection.
 */
package co.dalmeria.trix.api;

public class PutContainerSection extends Command {

    public ContainerSectionDto containerSection;
}
