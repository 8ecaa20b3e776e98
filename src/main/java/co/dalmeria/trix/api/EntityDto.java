package co.dalmeria.trix.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EntityDto implements Serializable {

  private static final long serialVersionUID = -7723825842523034233L;

  public List<Link> links;

  void setSelf(String href) {
    // The list is created on first use, so a fresh object can take a self link.
    if (links == null) {
      links = new ArrayList<>();
    }
    Link link = null;
    // There is no break, so if several self links exist, the last one found is updated.
    for (Link l : links) {
      if ("self".equals(l.rel)) {
        link = l;
      }
    }
    if (link == null) {
      link = new Link();
      link.rel = "self";
      links.add(link);
    }

    link.href = href;
  }

  /**
   * Returns an empty string only when links is null; a non-null list without a self link throws
   * instead.
   */
  public String getSelf() {
    if (links != null) {
      for (Link l : links) {
        if ("self".equals(l.rel)) {
          return l.href;
        }
      }
      // Each entity should have a self link. If the method is called
      // we assume a link also exists. If that is not the case
      // we should throw an Exception
      throw new RuntimeException();
    }

    return "";
  }
}
