/*
 * Handles clicks on the contact form's image row, choosing by the fragment's imagePath. With no
 * attachment it launches a gallery pick through the fragment's result launcher. With an attachment
 * it asks for confirmation, and on confirm it clears imagePath and resets the label text and
 * color, which lets the next click pick again.
 */
package com.eltetec.offerwall.support;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import com.eltetec.offerwall.EltetecResources;

class ImagePickClickListener extends DebouncedClickListener {
    final ContactFragment fragment;

    public ImagePickClickListener(ContactFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDebouncedClick(View v) {
        if (TextUtils.isEmpty(fragment.imagePath)) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // The result arrives at the fragment's handlePickedImage through the launcher
            // registered there.
            fragment.imagePickLauncher.launch(intent);
        } else {
            Dialog dialog = DialogFactory.createConfirmDialog(fragment.hostContext,
                    fragment.getString(EltetecResources.string.eltetec_offerwall_contact_image_delete),
                    this::onDeleteConfirm,
                    (innerDialog, which) -> innerDialog.dismiss());

            dialog.show();
        }
    }

    private void onDeleteConfirm(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Clearing the path is what makes the next click open the picker again.
        fragment.imagePath = null;
        fragment.imageText.setText(EltetecResources.string.eltetec_offerwall_contact_image);
        fragment.setGrayText(fragment.imageText);
    }
}
