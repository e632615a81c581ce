/*
 * Checks the Ingredients lists without Android: case-insensitive substring matching, the merged
 * AllIngredients list with its size and order, and that getIngredientsAsList hands out a separate
 * list.
 */
package com.cytatra.gluteningredients.ingredients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class IngredientsTest {

	private static List<String> names(List<Ingredient> ingredients) {
		return ingredients.stream().map(Ingredient::getName).collect(Collectors.toList());
	}

	@Test
	public void matchIgnoresCaseAndEmptyPatternMatchesAll() {
		Ingredients safe = new SafeIngredients();
		// "zINC" must still find both Zinc entries; the trailing space in "Zinc Sulfate " is part
		// of the stored name and must match exactly.
		assertEquals(Arrays.asList("Zinc Oxide", "Zinc Sulfate "), names(safe.getMatchingIngredients("zINC")));
		// An empty pattern is a substring of every name, so matching returns the whole list in the
		// same order.
		assertEquals(names(safe.getIngredients()), names(safe.getMatchingIngredients("")));
	}

	@Test
	public void allIngredientsHoldsBothListsInCaseSensitiveOrder() {
		// Sizes are summed, so no entry may be dropped as a duplicate when the lists are merged.
		List<String> all = names(new AllIngredients().getIngredients());
		assertEquals(new SafeIngredients().getIngredients().size() + new UnsafeIngredients().getIngredients().size(),
				all.size());
		// compareTo is case-sensitive: upper-case letters sort before lower-case, so "Zinc" must
		// come before "barley".
		for (int i = 1; i < all.size(); i++)
			assertTrue(all.get(i - 1) + " before " + all.get(i), all.get(i - 1).compareTo(all.get(i)) <= 0);
	}

	@Test
	public void ingredientsAsListIsCopyThatLeavesSharedListAlone() {
		Ingredients unsafe = new UnsafeIngredients();
		int size = unsafe.getIngredients().size();
		List<Ingredient> copy = unsafe.getIngredientsAsList();
		// Ingredient does not override equals, so this passes only if the copy holds the same
		// Ingredient objects in the same order.
		assertEquals(unsafe.getIngredients(), copy);
		// Emptying the copy must leave the list behind getIngredients at its earlier size.
		copy.clear();
		assertEquals(size, unsafe.getIngredients().size());
	}
}
