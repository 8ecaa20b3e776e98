/*
 * Holds a taxonomy's name, id and type together with its linked networks, its terms, and its
 * owning network or station.
 */
package co.dalmeria.trix.api;

import java.util.List;

public class TaxonomyProjectionDto extends EntityDto {
    public String name;
    public Integer id;
    public String type;
    public List<NetworkDto> networks;
    public List<TermDto> terms;
    public NetworkDto owningNetwork;
    public StationDto owningStation;

    @Override
    public String toString() {
        // Prints fields in declaration order; nested lists and DTOs expand through their own
        // toString.
        return "[" + name + ", " + id + ", " + type + ", " + networks + ", " + terms + ", " + owningNetwork + ", "
                + owningStation + "]";
    }
}
