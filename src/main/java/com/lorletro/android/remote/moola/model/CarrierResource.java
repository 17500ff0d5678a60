/*
 * Mutable holder for a carrier slug and its logo image, filled through setters; toString prints
 * the slug before the logo in a multi-line block.
 */
package com.lorletro.android.remote.moola.model;

public class CarrierResource {
  
  private ImageResource logo;
  
  private String slug;
  
  @Override
  public String toString()  {
    return "class CarrierResource {\n" +
      "  slug: " + slug + "\n" +
      "  logo: " + logo + "\n" +
      "}\n";
  }

  public ImageResource getLogo()  {
    return logo;
  }

  public String getSlug()  {
    return slug;
  }

  public void setLogo(ImageResource logo)  {
    this.logo = logo;
  }

  public void setSlug(String slug)  {
    this.slug = slug;
  }
}
