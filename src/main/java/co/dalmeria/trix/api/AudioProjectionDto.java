/*
 * Holds an audio item's id, title and duration; toString prints them as a bracketed triple.
 */
package co.dalmeria.trix.api;

public class AudioProjectionDto extends EntityDto {

    public Integer id;
    public String title;
    public Integer duration;

    @Override
    public String toString() {
        return "[" + id + ", " + title + ", " + duration + "]";
    }
}
