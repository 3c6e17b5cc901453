/*
 * Composable body of a filter sheet that takes the scaffold padding and draws one column: a search
 * field, a horizontally scrolling row of filter chips, then either an empty-state message or a
 * lazy list of tags. The row holds a box with a price chip and its dropdown menu, one chip per
 * ConditionFilter entry and one chip per category. StateValue objects are read during composition,
 * so their changes drive recomposition, while user actions go through callbacks built around the
 * FilterController and kept in composer slots. Every startReusableNode is matched by an endNode in
 * strict nesting.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FilterSheetContent implements ComposeFunction {
    public final FocusRequester appTheme;
    /**
     * Captured by the text field, condition and category callbacks and by the dropdown content; a
     * new instance rebuilds the callbacks that capture it.
     */
    public final FilterController callbacks;
    public final StateValue tagsState;
    public final ActionCallback onSearch;
    public final StateValue titleState;
    public final StateValue minPriceState;
    /**
     * Holds the dropdown's expanded flag; the price chip click and the menu dismiss callbacks are
     * both built from it.
     */
    public final ActionHandler enabledState;
    public final StateValue selectedState;
    public final StateValue conditionState;
    public final StateValue categoriesState;
    /**
     * 0 means no category; a value n selects the category at list index n - 1.
     */
    public final StateValue selectedIndexState;

    public FilterSheetContent(FocusRequester appTheme, FilterController callbacks, ActionHandler tagsState, ActionCallback onSearch, ActionHandler titleState, ActionHandler minPriceState, ActionHandler enabledState, ActionHandler selectedState, ActionHandler conditionState, ActionHandler categoriesState, ActionHandler selectedIndexState) {
        this.appTheme = appTheme;
        this.callbacks = callbacks;
        this.tagsState = tagsState;
        this.onSearch = onSearch;
        this.titleState = titleState;
        this.minPriceState = minPriceState;
        this.enabledState = enabledState;
        this.selectedState = selectedState;
        this.conditionState = conditionState;
        this.categoriesState = categoriesState;
        this.selectedIndexState = selectedIndexState;
    }

    /**
     * first is the padding, second the composer, third the change flags; the result is always
     * VoidResult.INSTANCE.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int filtered;
        NodeSetter setModifier = NodeSetters.setModifier;
        NodeSetter setKeyHash = NodeSetters.setKeyHash;
        NodeSetter setLocals = NodeSetters.setLocals;
        NodeSetter setPolicy = NodeSetters.setPolicy;
        PaddingValues padding = (PaddingValues)first;
        Composer composer = (Composer)second;
        int flags = (int)(((Integer)third));
        // Calling getClass on padding throws a NullPointerException right away when no padding is
        // passed.
        padding.getClass();
        // When the caller sent no change information for padding (bits 2 and 4 both clear), the
        // composer is asked: bit 4 marks it changed, bit 2 unchanged.
        if((flags & 6) == 0) {
            flags |= (composer.changed(padding) ? 4 : 2);
        }
        // Skipping is possible only when (flags & 19) equals 18, that is padding known unchanged
        // (bit 2) with bit 16 set and bit 1 clear; flags 18 may skip, while flags 20 (padding
        // changed) always runs.
        if(composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            Modifier base = EmptyModifier.INSTANCE;
            Modifier columnModifier = AppComposeUtilsKt.withPadding(base, padding).then(Colors.fullSize);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifiers.materialize(composer, columnModifier);
            // Node emission order: start the node, create it when inserting or reuse the existing
            // one, then set policy, locals, key hash and modifier. The row, price box and message
            // box repeat this, and each is closed by endNode().
            composer.startReusableNode();
            if(composer.getInserting()) {
                composer.createNode(NodeInit.CREATE);
            }
            else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, columnPolicy);
            Updater.set(setLocals, composer, columnLocals);
            Updater.set(setKeyHash, composer, columnKeyHash);
            Updater.applyKeyHash(composer);
            Updater.set(setModifier, composer, columnMaterialized);
            StateValue titleState = this.titleState;
            String query = (String)titleState.getValue();
            KeyboardConfig keyboardConfig = new KeyboardConfig(0, 3, 119);
            Object searchAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The search keyboard action captures nothing from this instance, so it is remembered
            // once and never rebuilt.
            if(searchAction == empty) {
                searchAction = new SheetLambda(2);
                composer.updateRememberedValue(searchAction);
            }
            KeyboardHandlers keyboardHandlers = new KeyboardHandlers(null, ((ActionCallback)searchAction), 47);
            // The field is tied to appTheme, the FocusRequester passed in, so focus can be
            // requested on it from outside this body.
            Modifier fieldModifier = UiComponents.withFocus(AppComposeUtilsKt.padEdgesDefault(Colors.fullWidth, 16.0f, 0.0f, 2), this.appTheme);
            FilterController controller = this.callbacks;
            boolean controllerChanged = composer.changedInstance(controller);
            Object onValueChange = composer.rememberedValue();
            // Rebuilt when the controller instance changes so text edits always reach the current
            // controller.
            if(controllerChanged || onValueChange == empty) {
                onValueChange = new ValueChangeLambda(21, controller);
                composer.updateRememberedValue(onValueChange);
            }
            // The field shows the title state as its query; one of its content slots is built from
            // the controller and the title state under a fixed key.
            Updater.textField(query, ((ActionCallback)onValueChange), fieldModifier, false, null, null, SearchFieldParts.iconContent, SearchFieldParts.hintContent, ComposableLambdas.remember(893309099, new SheetContentLambda(0, controller, titleState), composer), null, false, null, keyboardConfig, keyboardHandlers, true, 0, 0, null, null, composer, 918552576, 12779520, 8158328);
            // The chip row scrolls horizontally with its own remembered scroll state, and its
            // children are spaced 8 apart and centered vertically.
            Modifier rowModifier = AppComposeUtilsKt.padSymmetric(ScrollModifiers.horizontalScroll(base, ScrollModifiers.rememberScrollState(composer), false), 12.0f, 8.0f);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ScreensBridge.spacedBy(8.0f), Alignment.Companion.getCenterVertically(), composer, 6);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifiers.materialize(composer, rowModifier);
            composer.startReusableNode();
            if(composer.getInserting()) {
                composer.createNode(NodeInit.CREATE);
            }
            else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, rowPolicy);
            Updater.set(setLocals, composer, rowLocals);
            Updater.set(setKeyHash, composer, rowKeyHash);
            Updater.applyKeyHash(composer);
            Updater.set(setModifier, composer, rowMaterialized);
            // The box makes the price chip and its dropdown menu one child of the row; it uses the
            // plain base modifier.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifiers.materialize(composer, base);
            composer.startReusableNode();
            if(composer.getInserting()) {
                composer.createNode(NodeInit.CREATE);
            }
            else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, boxPolicy);
            Updater.set(setLocals, composer, boxLocals);
            Updater.set(setKeyHash, composer, boxKeyHash);
            Updater.applyKeyHash(composer);
            Updater.set(setModifier, composer, boxMaterialized);
            StateValue minPriceState = this.minPriceState;
            // The price chip counts as selected whenever a minimum price is set, whatever its
            // value.
            boolean hasMinPrice = ((Long)minPriceState.getValue()) != null;
            Object onPriceChipClick = composer.rememberedValue();
            ActionHandler enabledState = this.enabledState;
            // Both menu callbacks are remembered only on first composition, checking for an empty
            // slot alone, so they keep the enabledState captured then.
            if(onPriceChipClick == empty) {
                onPriceChipClick = new DeferredLambda(enabledState, 9);
                composer.updateRememberedValue(onPriceChipClick);
            }
            StateValue selectedState = this.selectedState;
            Chips.filterChip(hasMinPrice, ((Provider)onPriceChipClick), ComposableLambdas.remember(2031078853, new SheetContentLambda(selectedState, minPriceState), composer), null, false, null, null, null, null, null, composer, 0x1B0, 0xFF8);
            boolean menuExpanded = (Boolean)enabledState.getValue();
            Object onDismiss = composer.rememberedValue();
            if(onDismiss == empty) {
                onDismiss = new DeferredLambda(enabledState, 10);
                composer.updateRememberedValue(onDismiss);
            }
            // The menu is open while enabledState holds true; its content gets the controller and
            // both the enabled and selected states.
            Menus.dropdownMenu(menuExpanded, ((Provider)onDismiss), null, 0L, null, null, null, 0L, 0.0f, ComposableLambdas.remember(-817198189, new MenuContentLambda(controller, enabledState, selectedState, 6), composer), composer, 0x30);
            // Closes the price box, leaving the row open for the condition and category chips.
            composer.endNode();
            // Loop-emitted chips sit in replace groups with fixed keys so the composer can match
            // their slots across recompositions.
            composer.startReplaceGroup(558261960);
            for(Object entry: ConditionFilter.entries) {
                ConditionFilter condition = (ConditionFilter)entry;
                // Exactly one condition chip is selected: the entry identical to the current
                // condition state.
                boolean selected = ((ConditionFilter)this.conditionState.getValue()) == condition;
                // A chip's click callback is rebuilt when the controller instance or the ordinal
                // of the condition at that slot changes.
                boolean changed = composer.changedInstance(controller) | composer.changed(condition.ordinal());
                Object onClick = composer.rememberedValue();
                if(changed || onClick == empty) {
                    onClick = new ActionRunnable(11, controller, condition);
                    composer.updateRememberedValue(onClick);
                }
                Chips.filterChip(selected, ((Provider)onClick), ComposableLambdas.remember(-1098174093, new ChipLabelLambda(22, condition), composer), null, false, null, null, null, null, null, composer, 0x180, 0xFF8);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(558275515);
            Iterator categoryIterator = ((SettingsUiModel)this.categoriesState.getValue()).entries.iterator();
            int index = 0;
            while(categoryIterator.hasNext()) {
                Object item = categoryIterator.next();
                int nextIndex = index + 1;
                // Guards against the index wrapping past Integer.MAX_VALUE; throwCountOverflow
                // throws, so throw null is never reached.
                if(index < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
                ChoiceItem category = (ChoiceItem)item;
                int selectedIndex = ((Number)this.selectedIndexState.getValue()).intValue();
                // Category positions are shifted by one so 0 can mean none: with selectedIndex 2
                // the chip at index 1 is selected, and with 0 no category chip is.
                boolean selected = selectedIndex == index + 1;
                boolean instanceChanged = composer.changedInstance(controller);
                // Rebuilt when the controller, the selected-index state object or this chip's
                // index changes; the callback receives the index it acts on.
                boolean changed = instanceChanged | composer.changed(this.selectedIndexState) | composer.changed(index);
                Object onClick = composer.rememberedValue();
                if(changed || onClick == empty) {
                    onClick = new IndexSelectLambda(controller, index, this.selectedIndexState, 1);
                    composer.updateRememberedValue(onClick);
                }
                Chips.filterChip(selected, ((Provider)onClick), ComposableLambdas.remember(176205111, new ChipLabelLambda(23, category), composer), null, false, null, null, null, null, null, composer, 0x180, 0xFF8);
                index = nextIndex;
            }
            composer.endReplaceGroup();
            // Closes the row; the column stays open until the final endNode().
            composer.endNode();
            StateValue tagsState = this.tagsState;
            // With no tags the message box is drawn; otherwise the tags go into a lazy list.
            if(((List)tagsState.getValue()).isEmpty()) {
                composer.startReplaceGroup(-1212529455);
                // Any active filter (a non-blank title, a set minimum price, a condition other
                // than ANY, or a chosen category) picks the second message string; with none set
                // the first is shown.
                if(!TextChecks.isBlank(((String)titleState.getValue())) || ((Long)minPriceState.getValue()) != null || ((ConditionFilter)this.conditionState.getValue()) != ConditionFilter.ANY || ((Number)this.selectedIndexState.getValue()).intValue() != 0) {
                    filtered = 1;
                }
                else {
                    filtered = 0;
                }
                Modifier messageModifier = AppComposeUtilsKt.padAll(Colors.fullSize, 32.0f);
                MeasurePolicy messagePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int messageKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap messageLocals = composer.getCurrentCompositionLocalMap();
                Modifier messageMaterialized = ComposedModifiers.materialize(composer, messageModifier);
                composer.startReusableNode();
                if(composer.getInserting()) {
                    composer.createNode(NodeInit.CREATE);
                }
                else {
                    composer.useNode();
                }
                Updater.set(setPolicy, composer, messagePolicy);
                Updater.set(setLocals, composer, messageLocals);
                Updater.set(setKeyHash, composer, messageKeyHash);
                Updater.applyKeyHash(composer);
                Updater.set(setModifier, composer, messageMaterialized);
                // The message uses the secondaryText color from the theme colors provided through
                // the composition.
                TextRenderer.text((filtered == 0 ? StringResources.stringResource(2131755337, composer) : StringResources.stringResource(2131755336, composer)), null, ((ThemeColors)composer.consume(ThemeLocals.colors)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFA);
                composer.endNode();
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(-1212107762);
                Modifier listModifier = Colors.fullSize;
                // The list content is rebuilt when the tags state or the onSearch callback
                // changes, so the list always works with the current pair.
                boolean tagsChanged = composer.changed(tagsState);
                ActionCallback onSearch = this.onSearch;
                boolean changed = composer.changed(onSearch) | tagsChanged;
                Object listContent = composer.rememberedValue();
                if(changed || listContent == empty) {
                    listContent = new TagInsertBlock(2, tagsState, onSearch);
                    composer.updateRememberedValue(listContent);
                }
                LazyLists.list(6, 510, null, null, null, null, ((ActionCallback)listContent), composer, null, listModifier, null, false);
                composer.endReplaceGroup();
            }
            // Closes the column opened at the start, after whichever of the message box or the
            // list was emitted.
            composer.endNode();
        }
        else {
            composer.skipToGroupEnd();
        }
        return VoidResult.INSTANCE;
    }
}
