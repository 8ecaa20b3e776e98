/*
 * Menu entry payload with nullable id, name and anonymousUrl over EntityDto.
 */
package co.dalmeria.trix.api;

public class MenuEntryDto extends EntityDto {

    public Integer id;
    public String name;
    public String anonymousUrl;
}
