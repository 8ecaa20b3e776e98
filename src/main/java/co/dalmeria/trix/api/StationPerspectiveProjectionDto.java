/*
 * Groups a named perspective with its station and taxonomy, given both as ids or names and as
 * nested DTOs, together with a list of TermPerspectiveDto.
 */
package co.dalmeria.trix.api;

import java.util.List;

public class StationPerspectiveProjectionDto extends EntityDto {
	public String name;
	public Integer id;
	public Integer stationId;
	public Integer taxonomyId;
	public String taxonomyName;
	public String taxonomyType;
	public StationDto station;
	public TaxonomyDto taxonomy;
	public List<TermPerspectiveDto> perspectives;

	@Override
	public String toString() {
		// Appends fields in a fixed order that differs from declaration order; nested objects
		// print through their own toString, and null parts print as "null".
		return new StringBuilder("[")
		.append(name).append(", ")
		.append(id).append(", ")
		.append(station).append(", ")
		.append(taxonomyId).append(", ")
		.append(taxonomyType).append(", ")
		.append(stationId).append(", ")
		.append(taxonomyName).append(", ")
		.append(taxonomy).append(", ")
		.append(perspectives)
		.append("]")
		.toString();
	}
}
