/*
 * Holds one nullable Integer id and, unlike the other Dto types, extends nothing.
 */
package co.dalmeria.trix.api;

public class PerspectiveDto {

    public Integer id;
}
