/*
 * Builds a fixed catalogue of ingredient names that are not gluten-free and exposes it as a list
 * of Ingredient objects. The names sit in a fixed-size list from Arrays.asList. A static
 * initializer hands them, with the flag false, to the inherited addIngredients, which fills the
 * class-wide ingredientList. This happens once, when the class is loaded, before any instance
 * exists. getIngredients then returns that one list to every caller, so all instances see the same
 * data.
 */
package com.cytatra.gluteningredients.ingredients;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Subclass of Ingredients whose entries are all added with the flag false; the list contents, not
 * the instance, carry the data, since every field here is static.
 */
public class UnsafeIngredients extends Ingredients {
    /**
     * Static list shared by all instances; it starts empty and is filled only by the static
     * initializer below, so it already holds the converted entries by the time any instance can
     * call getIngredients.
     */
    private static List<Ingredient> ingredientList = new ArrayList<>();

    // This is a list of ingredients known to be NOT Gluten-Free.
    private static List<String> unsafeIngredients = Arrays.asList(
            "Abyssinian Hard (Wheat triticum durum)",
            "Alcohol (Spirits - Specific Types)",
            "Amp-Isostearoyl Hydrolyzed Wheat Protein",
            "Atta Flour",
            "Barley Grass (can contain seeds)",
            "Barley Hordeum vulgare",
            "Barley Malt",
            "Beer (most contain barley or wheat)",
            "Bleached Flour",
            "Bran",
            "Bread Flour",
            "Brewer's Yeast",
            "Brown Flour",
            "Bulgur (Bulgar Wheat/Nuts)",
            "Bulgur Wheat",
            "Cereal Binding",
            "Chilton",
            "Club Wheat (Triticum aestivum subspecies compactum)",
            "Common Wheat (Triticum aestivum)",
            "Cookie Crumbs",
            "Cookie Dough",
            "Cookie Dough Pieces",
            "Couscous",
            "Criped Rice",
            "Dinkle (Spelt)",
            "Disodium Wheatgermamido Peg-2 Sulfosuccinate",
            "Durum wheat (Triticum durum)",
            "Edible Coatings",
            "Edible Films",
            "Edible Starch",
            "Einkorn (Triticum monococcum)",
            "Emmer (Triticum dicoccon)",
            "Enriched Bleached Flour",
            "Enriched Bleached Wheat Flour",
            "Enriched Flour",
            "Farina",
            "Farina Graham",
            "Farro",
            "Filler",
            "Flour (normally this is wheat)",
            "Fu (dried wheat gluten)",
            "Germ",
            "Graham Flour",
            "Granary Flour",
            "Groats (barley, wheat)",
            "Hard Wheat",
            "Heeng",
            "Hing",
            "Hordeum Vulgare Extract",
            "Hydrolyzed Wheat Gluten",
            "Hydrolyzed Wheat Protein",
            "Hydrolyzed Wheat Protein Pg-Propyl Silanetriol",
            "Hydrolyzed Wheat Starch",
            "Hydroxypropyltrimonium Hydrolyzed Wheat Protein",
            "Kamut (Pasta wheat)",
            "Kecap Manis (Soy Sauce)",
            "Ketjap Manis (Soy Sauce)",
            "Kluski Pasta",
            "Maida (Indian wheat flour)",
            "Malt",
            "Malted Barley Flour",
            "Malted Milk",
            "Malt Extract",
            "Malt Syrup",
            "Malt Flavoring",
            "Malt Vinegar",
            "Macha Wheat (Triticum aestivum)",
            "Matza",
            "Matzah",
            "Matzo",
            "Matzo Semolina",
            "Meringue",
            "Meripro 711",
            "Mir",
            "Nishasta",
            "Oriental Wheat (Triticum turanicum)",
            "Orzo Pasta",
            "Pasta",
            "Pearl Barley",
            "Persian Wheat (Triticum carthlicum)",
            "Perungayam",
            "Poulard Wheat (Triticum turgidum)",
            "Polish Wheat (Triticum polonicum)",
            "Rice Malt (if barley or Koji are used)",
            "Roux",
            "Rusk",
            "Rye",
            "Seitan",
            "Semolina",
            "Semolina Triticum",
            "Shot Wheat (Triticum aestivum)",
            "Small Spelt",
            "Spirits (Specific Types)",
            "Spelt (Triticum spelta)",
            "Sprouted Wheat or Barley",
            "Stearyldimoniumhydroxypropyl Hydrolyzed Wheat Protein",
            "Strong Flour",
            "Suet in Packets",
            "Tabbouleh",
            "Tabouli",
            "Teriyaki Sauce",
            "Timopheevi Wheat (Triticum timopheevii)",
            "Triticale X triticosecale",
            "Triticum Vulgare (Wheat) Flour Lipids",
            "Triticum Vulgare (Wheat) Germ Extract",
            "Triticum Vulgare (Wheat) Germ Oil",
            "Udon (wheat noodles)",
            "Unbleached Flour",
            "Vavilovi Wheat (Triticum aestivum)",
            "Vital Wheat Gluten",
            "Wheat, Abyssinian Hard triticum durum",
            "Wheat amino acids",
            "Wheat Bran Extract",
            "Wheat, Bulgur",
            "Wheat Durum Triticum",
            "Wheat Germ Extract",
            "Wheat Germ Glycerides",
            "Wheat Germ Oil",
            "Wheat Germamidopropyldimonium Hydroxypropyl Hydrolyzed Wheat Protein",
            "Wheat Grass (can contain seeds)",
            "Wheat Nuts",
            "Wheat Protein",
            "Wheat Triticum aestivum",
            "Wheat Triticum Monococcum",
            "Wheat (Triticum Vulgare) Bran Extract",
            "Whole-Meal Flour",
            "Wild Einkorn (Triticum boeotictim)",
            "Wild Emmer (Triticum dicoccoides)"
    );

    static {
        // Runs once at class load, and only after both static fields above have been initialized,
        // because static initializers run in source order; moving this block above the field
        // declarations would make it read them before they are set. Each name in unsafeIngredients
        // is passed with false into ingredientList.
        addIngredients(ingredientList, unsafeIngredients, false);
    }

    /**
     * Returns the same list object on every call rather than a copy, so a caller that adds or
     * removes entries changes what every other instance and caller sees afterwards.
     */
    @Override
    public List<Ingredient> getIngredients() {
        // The list is the static one filled at class load, so it is never empty here unless a
        // caller has already removed its entries.
        return ingredientList;
    }

}
