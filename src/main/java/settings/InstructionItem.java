/*
 * Hands the drawer's Instruction title string and icon drawable to ResourceHolder; it adds no
 * behaviour.
 */
package settings;

import app.ui.resources.ResourceHolder;

import com.lorvonix.handwrite.R;

/**
 * The drawer's Instruction item.
 */
public class InstructionItem extends ResourceHolder {

    public InstructionItem() {
        super(R.string.nav_instruction, R.drawable.nav_instruction);
    }
}
